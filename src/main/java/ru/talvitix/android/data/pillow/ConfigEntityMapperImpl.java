/*
 * Converts stored PillowConfigEntity objects into domain PillowConfig values, field for field.
 * Lists are handled by applying the single-object map to each element. ConfigMapperImpl runs the
 * reverse direction with the same seven fields in the same constructor positions.
 */
package ru.talvitix.android.data.pillow;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.pillow.PillowConfig;
import ru.talvitix.android.domain.time.Time;

public class ConfigEntityMapperImpl implements ConfigEntityMapper {

    @Override
    public PillowConfig map(PillowConfigEntity from) {
        // A null entity gives a null config, so an absent record reaches callers as null rather
        // than as an exception.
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

        // A null getter result leaves the local at null, so absent optional fields pass through as
        // null.
        if ( from.getDeviceId() != null ) {
            deviceId = from.getDeviceId();
        }
        if ( from.getMonitoringStartTime() != null ) {
            // The same Time instance is handed to PillowConfig, not a copy, so the entity and the
            // config share it.
            monitoringStartTime = from.getMonitoringStartTime();
        }
        // These two fields are copied without a null check because the locals are primitive long
        // and int.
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

        // The seven values go in by position. deviceId and deviceVersion are both String, so
        // swapping them in the constructor would still compile and silently mix them up.
        PillowConfig pillowConfig = new PillowConfig( deviceId, monitoringStartTime, reportsSyncTimestamp, batteryLevel, deviceVersion, manualMonitoringStartTimestamp, autoMonitoringEnable );

        return pillowConfig;
    }

    @Override
    public List<PillowConfig> map(List<? extends PillowConfigEntity> from) {
        if ( from == null ) {
            return null;
        }

        // The result keeps the input's size and order, and a null element maps to a null entry.
        List<PillowConfig> list = new ArrayList<PillowConfig>( from.size() );
        for ( PillowConfigEntity pillowConfigEntity : from ) {
            list.add( map( pillowConfigEntity ) );
        }

        return list;
    }
}
