/*
 * Converts domain PillowConfig values into PillowConfigEntity objects, the inverse of
 * ConfigEntityMapperImpl. It copies the same seven fields into the same constructor positions, and
 * the list overload maps each element with the single-object method.
 */
package ru.talvitix.android.data.pillow;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.pillow.PillowConfig;
import ru.talvitix.android.domain.time.Time;

public class ConfigMapperImpl implements ConfigMapper {

    @Override
    public PillowConfigEntity map(PillowConfig from) {
        // A null config produces a null entity rather than an exception.
        if ( from == null ) {
            return null;
        }

        String deviceId = null;
        Time monitoringStartTime = null;
        long reportsSyncTimestamp = 0L;
        int batteryLevel = 0;
        String deviceVersion = null;
        Long manualMonitoringStartTimestamp = null;
        Boolean autoMonitoringEnable = null;

        // Nullable reference fields stay null when the source getter returns null, so absence is
        // preserved in the entity.
        if ( from.getDeviceId() != null ) {
            deviceId = from.getDeviceId();
        }
        if ( from.getMonitoringStartTime() != null ) {
            // The Time reference is passed on as is, so the config and the new entity share one
            // instance.
            monitoringStartTime = from.getMonitoringStartTime();
        }
        // The primitive timestamp and battery level are copied directly; their locals are long and
        // int.
        reportsSyncTimestamp = from.getReportsSyncTimestamp();
        batteryLevel = from.getBatteryLevel();
        if ( from.getDeviceVersion() != null ) {
            deviceVersion = from.getDeviceVersion();
        }
        if ( from.getManualMonitoringStartTimestamp() != null ) {
            manualMonitoringStartTimestamp = from.getManualMonitoringStartTimestamp();
        }
        if ( from.getAutoMonitoringEnable() != null ) {
            autoMonitoringEnable = from.getAutoMonitoringEnable();
        }

        // The argument order must match the PillowConfigEntity constructor. The two String fields,
        // deviceId and deviceVersion, would compile even if swapped, so keep them in place when
        // editing.
        PillowConfigEntity pillowConfigEntity = new PillowConfigEntity( deviceId, monitoringStartTime, reportsSyncTimestamp, batteryLevel, deviceVersion, manualMonitoringStartTimestamp, autoMonitoringEnable );

        return pillowConfigEntity;
    }

    @Override
    public List<PillowConfigEntity> map(List<? extends PillowConfig> from) {
        if ( from == null ) {
            return null;
        }

        // The output list is pre-sized to the input and keeps element order. Null configs become
        // null entities.
        List<PillowConfigEntity> list = new ArrayList<PillowConfigEntity>( from.size() );
        for ( PillowConfig pillowConfig : from ) {
            list.add( map( pillowConfig ) );
        }

        return list;
    }
}
