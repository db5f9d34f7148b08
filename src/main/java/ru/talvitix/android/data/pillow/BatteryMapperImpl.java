/*
 * Maps single battery readings and whole lists of them. The list overload reuses the single-item
 * map for each element.
 */
package ru.talvitix.android.data.pillow;

import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.pillow.data.Battery;

/**
 * Copies charging state and quantity from the Pelrerex SDK BatteryBean into the domain Battery.
 */
public class BatteryMapperImpl implements BatteryMapper {

    @Override
    public Battery map(BatteryBean from) {
        // A null bean yields a null Battery rather than an exception.
        if ( from == null ) {
            return null;
        }

        int chargingState = 0;
        int quantity = 0;

        chargingState = from.getChargingState();
        quantity = from.getQuantity();

        Battery battery = new Battery( chargingState, quantity );

        return battery;
    }

    @Override
    public List<Battery> map(List<? extends BatteryBean> from) {
        if ( from == null ) {
            return null;
        }

        // The output keeps the input's size and order, and a null element becomes a null entry.
        // For example, [bean, null] maps to [Battery(state, quantity), null].
        List<Battery> list = new ArrayList<Battery>( from.size() );
        for ( BatteryBean batteryBean : from ) {
            list.add( map( batteryBean ) );
        }

        return list;
    }
}
