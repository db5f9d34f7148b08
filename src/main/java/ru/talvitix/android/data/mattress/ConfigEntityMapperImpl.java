/*
 * Converts a stored MattressConfigEntity into the domain MattressConfig, singly or for a list. Six
 * entity fields are copied across, each left null when the entity's getter returns null. Two
 * constructor arguments of MattressConfig are filled with fixed values instead of data from the
 * entity.
 */
package ru.talvitix.android.data.mattress;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.mattress.MattressConfig;
import ru.talvitix.android.domain.mattress.MattressSide;
import ru.talvitix.android.domain.time.Time;

public class ConfigEntityMapperImpl implements ConfigEntityMapper {

    @Override
    public MattressConfig map( MattressConfigEntity mattressConfigEntity ) {
        // A null entity maps to null, and the list variant returns null for a null list.
        if ( mattressConfigEntity == null ) {
            return null;
        }
        String deviceId = null;
        if ( mattressConfigEntity.getDeviceId() != null ) {
            deviceId = mattressConfigEntity.getDeviceId();
        }
        Time monitoringStartTime = null;
        if ( mattressConfigEntity.getMonitoringStartTime() != null ) {
            monitoringStartTime = mattressConfigEntity.getMonitoringStartTime();
        }
        String deviceVersion = null;
        if ( mattressConfigEntity.getDeviceVersion() != null ) {
            deviceVersion = mattressConfigEntity.getDeviceVersion();
        }
        Long manualMonitoringStartTimestamp = null;
        if ( mattressConfigEntity.getManualMonitoringStartTimestamp() != null ) {
            manualMonitoringStartTimestamp = mattressConfigEntity.getManualMonitoringStartTimestamp();
        }
        MattressSide currentSide = null;
        if ( mattressConfigEntity.getCurrentSide() != null ) {
            currentSide = mattressConfigEntity.getCurrentSide();
        }
        Boolean autoMonitoringEnable = null;
        if ( mattressConfigEntity.getAutoMonitoringEnable() != null ) {
            autoMonitoringEnable = mattressConfigEntity.getAutoMonitoringEnable();
        }

        // The fourth argument is always 0L and the sixth always false, whatever the entity holds.
        // Here manualMonitoringStartTimestamp comes after the 0L, a different position than in
        // MattressConfigEntity's constructor. deviceId and deviceVersion are both Strings, so
        // mixing them up would compile without error.
        MattressConfig mattressConfig = new MattressConfig( deviceId, monitoringStartTime, deviceVersion, 0L, manualMonitoringStartTimestamp, false, currentSide, autoMonitoringEnable );

        return mattressConfig;
    }

    @Override
    public List<MattressConfig> map( List<? extends MattressConfigEntity> items ) {
        if ( items == null ) {
            return null;
        }

        // Keeps the input's order and size, and null elements map to null entries.
        List<MattressConfig> list = new ArrayList<MattressConfig>( items.size() );
        for ( MattressConfigEntity mattressConfigEntity : items ) {
            list.add( map( mattressConfigEntity ) );
        }

        return list;
    }
}
