/*
 * Converts stored Ergomotion config entities into domain ErgomotionConfig objects, one at a time
 * or a list at a time, copying the device id and software version unchanged.
 */
package ru.talvitix.android.data.ergomotion;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.ergomotion.ErgomotionConfig;

public class ConfigEntityMapperImpl implements ConfigEntityMapper {

    @Override
    public ErgomotionConfig map( ErgomotionConfigEntity ergomotionEntity ) {
        // A null entity gives a null config rather than an exception.
        if ( ergomotionEntity == null ) {
            return null;
        }

        // The guards only skip the getter's value when it is null, so a null field stays null in
        // the result.
        String deviceId = null;
        if ( ergomotionEntity.getDeviceId() != null ) {
            deviceId = ergomotionEntity.getDeviceId();
        }
        String softwareVersion = null;
        if ( ergomotionEntity.getSoftwareVersion() != null ) {
            softwareVersion = ergomotionEntity.getSoftwareVersion();
        }

        ErgomotionConfig ergomotionConfig = new ErgomotionConfig( deviceId, softwareVersion );

        return ergomotionConfig;
    }

    @Override
    public List<ErgomotionConfig> map( List<? extends ErgomotionConfigEntity> items ) {
        if ( items == null ) {
            return null;
        }

        // The list is presized to the input and keeps its order. A null element becomes a null
        // entry through the single-item map.
        List<ErgomotionConfig> list = new ArrayList<ErgomotionConfig>( items.size() );
        for ( ErgomotionConfigEntity ergomotionConfigEntity : items ) {
            list.add( map( ergomotionConfigEntity ) );
        }

        return list;
    }
}
