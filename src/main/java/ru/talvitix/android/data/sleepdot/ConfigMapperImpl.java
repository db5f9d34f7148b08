/*
 * Converts domain SleepDotConfig objects back into SleepDotConfigEntity records and maps whole
 * lists element by element. It copies the same ten fields in the same order as
 * ConfigEntityMapperImpl, so converting an entity to a config and back keeps every field value.
 */
package ru.talvitix.android.data.sleepdot;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.sleepdot.SleepDotConfig;
import ru.talvitix.android.domain.time.Time;

public class ConfigMapperImpl implements ConfigMapper {

    @Override
    public SleepDotConfigEntity map(SleepDotConfig sleepDotConfig) {
        // Null input maps to null, and the list overload depends on this when it meets null
        // elements.
        if ( sleepDotConfig == null ) {
            return null;
        }

        // Fields that are missing on the config keep these null or zero starting values. A null
        // reference stays null, so nothing is replaced with a default.
        String deviceId = null;
        Time monitoringStartTime = null;
        Time monitoringEndTime = null;
        long reportsSyncTimestamp = 0L;
        long configSyncTimestamp = 0L;
        int temp = 0;
        int humid = 0;
        int batteryLevel = 0;
        String deviceVersion = null;
        Boolean autoMonitoringEnable = null;

        if ( sleepDotConfig.getDeviceId() != null ) {
            deviceId = sleepDotConfig.getDeviceId();
        }
        if ( sleepDotConfig.getMonitoringStartTime() != null ) {
            monitoringStartTime = sleepDotConfig.getMonitoringStartTime();
        }
        if ( sleepDotConfig.getMonitoringEndTime() != null ) {
            monitoringEndTime = sleepDotConfig.getMonitoringEndTime();
        }
        // The timestamps and the three int readings are assigned directly, with no check, just as
        // the reverse mapper does.
        reportsSyncTimestamp = sleepDotConfig.getReportsSyncTimestamp();
        configSyncTimestamp = sleepDotConfig.getConfigSyncTimestamp();
        temp = sleepDotConfig.getTemp();
        humid = sleepDotConfig.getHumid();
        batteryLevel = sleepDotConfig.getBatteryLevel();
        if ( sleepDotConfig.getDeviceVersion() != null ) {
            deviceVersion = sleepDotConfig.getDeviceVersion();
        }
        if ( sleepDotConfig.getAutoMonitoringEnable() != null ) {
            autoMonitoringEnable = sleepDotConfig.getAutoMonitoringEnable();
        }

        // Positional arguments must follow the entity constructor's parameter order. The two long
        // timestamps could be swapped without any compile error.
        SleepDotConfigEntity sleepDotConfigEntity = new SleepDotConfigEntity( deviceId, monitoringStartTime, monitoringEndTime, reportsSyncTimestamp, configSyncTimestamp, temp, humid, batteryLevel, deviceVersion, autoMonitoringEnable );

        return sleepDotConfigEntity;
    }

    @Override
    public List<SleepDotConfigEntity> map(List<? extends SleepDotConfig> sleepDotConfig) {
        if ( sleepDotConfig == null ) {
            return null;
        }

        // One entity is added per config, in the same order. For example, a list of two configs
        // where the second is null gives a list of one entity followed by null.
        List<SleepDotConfigEntity> list = new ArrayList<SleepDotConfigEntity>( sleepDotConfig.size() );
        for ( SleepDotConfig sleepDotConfig1 : sleepDotConfig ) {
            list.add( map( sleepDotConfig1 ) );
        }

        return list;
    }
}
