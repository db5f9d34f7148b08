/*
 * Converts the domain MattressConfig into MattressConfigEntity, singly or for a list. Six values
 * are copied, and a null value stays null. The entity's fourth constructor argument is a fixed
 * false rather than anything read from the config.
 */
package ru.talvitix.android.data.mattress;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.mattress.MattressConfig;
import ru.talvitix.android.domain.mattress.MattressSide;
import ru.talvitix.android.domain.time.Time;

public class ConfigMapperImpl implements ConfigMapper {

    @Override
    public MattressConfigEntity map( MattressConfig mattressConfig ) {
        // Null input returns null instead of throwing.
        if ( mattressConfig == null ) {
            return null;
        }

        String deviceId = null;
        if ( mattressConfig.getDeviceId() != null ) {
            deviceId = mattressConfig.getDeviceId();
        }
        Time monitoringStartTime = null;
        if ( mattressConfig.getMonitoringStartTime() != null ) {
            monitoringStartTime = mattressConfig.getMonitoringStartTime();
        }
        String deviceVersion = null;
        if ( mattressConfig.getDeviceVersion() != null ) {
            deviceVersion = mattressConfig.getDeviceVersion();
        }
        MattressSide currentSide = null;
        if ( mattressConfig.getCurrentSide() != null ) {
            currentSide = mattressConfig.getCurrentSide();
        }
        Long manualMonitoringStartTimestamp = null;
        if ( mattressConfig.getManualMonitoringStartTimestamp() != null ) {
            manualMonitoringStartTimestamp = mattressConfig.getManualMonitoringStartTimestamp();
        }
        Boolean autoMonitoringEnable = null;
        if ( mattressConfig.getAutoMonitoringEnable() != null ) {
            autoMonitoringEnable = mattressConfig.getAutoMonitoringEnable();
        }

        // The argument order differs from MattressConfig's constructor: here the constant false is
        // fourth, and currentSide comes before manualMonitoringStartTimestamp. Those two have
        // different types, so swapping them fails to compile. deviceId and deviceVersion are both
        // Strings, so swapping those would compile. Mapping a config to an entity and back
        // replaces whatever the config held in the fixed positions, because the reverse mapper
        // fills them with 0L and false.
        MattressConfigEntity mattressConfigEntity = new MattressConfigEntity( deviceId, monitoringStartTime, deviceVersion, false, currentSide, manualMonitoringStartTimestamp, autoMonitoringEnable );

        return mattressConfigEntity;
    }

    @Override
    public List<MattressConfigEntity> map( List<? extends MattressConfig> items ) {
        if ( items == null ) {
            return null;
        }

        // Preserves order and size, and a null element yields a null entry.
        List<MattressConfigEntity> list = new ArrayList<MattressConfigEntity>( items.size() );
        for ( MattressConfig mattressConfig : items ) {
            list.add( map( mattressConfig ) );
        }

        return list;
    }
}
