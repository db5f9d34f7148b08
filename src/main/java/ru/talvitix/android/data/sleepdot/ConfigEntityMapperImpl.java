/*
 * Converts stored SleepDotConfigEntity records into domain SleepDotConfig objects by copying their
 * ten fields one to one, and converts whole lists the same way. The list overload calls the
 * single-item map for each element, so both overloads handle null input in the same way.
 */
package ru.talvitix.android.data.sleepdot;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.sleepdot.SleepDotConfig;
import ru.talvitix.android.domain.time.Time;

public class ConfigEntityMapperImpl implements ConfigEntityMapper {

    @Override
    public SleepDotConfig map(SleepDotConfigEntity sleepDotConfigEntity) {
        // A null entity gives a null result rather than an exception, so a null element inside a
        // list becomes a null entry in the output.
        if ( sleepDotConfigEntity == null ) {
            return null;
        }

        // Each reference local starts as null. The null checks below only skip the assignment, so
        // a null field stays null in the result.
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

        if ( sleepDotConfigEntity.getDeviceId() != null ) {
            deviceId = sleepDotConfigEntity.getDeviceId();
        }
        if ( sleepDotConfigEntity.getMonitoringStartTime() != null ) {
            monitoringStartTime = sleepDotConfigEntity.getMonitoringStartTime();
        }
        if ( sleepDotConfigEntity.getMonitoringEndTime() != null ) {
            monitoringEndTime = sleepDotConfigEntity.getMonitoringEndTime();
        }
        // These five values are copied without any null check, so they carry over exactly as the
        // entity reports them.
        reportsSyncTimestamp = sleepDotConfigEntity.getReportsSyncTimestamp();
        configSyncTimestamp = sleepDotConfigEntity.getConfigSyncTimestamp();
        temp = sleepDotConfigEntity.getTemp();
        humid = sleepDotConfigEntity.getHumid();
        batteryLevel = sleepDotConfigEntity.getBatteryLevel();
        if ( sleepDotConfigEntity.getDeviceVersion() != null ) {
            deviceVersion = sleepDotConfigEntity.getDeviceVersion();
        }
        if ( sleepDotConfigEntity.getAutoMonitoringEnable() != null ) {
            autoMonitoringEnable = sleepDotConfigEntity.getAutoMonitoringEnable();
        }

        // Arguments are matched to the constructor by position. temp, humid and batteryLevel are
        // all int, so swapping two of them would still compile but would quietly move readings
        // into the wrong fields.
        SleepDotConfig sleepDotConfig = new SleepDotConfig( deviceId, monitoringStartTime, monitoringEndTime, reportsSyncTimestamp, configSyncTimestamp, temp, humid, batteryLevel, deviceVersion, autoMonitoringEnable );

        return sleepDotConfig;
    }

    @Override
    public List<SleepDotConfig> map(List<? extends SleepDotConfigEntity> sleepDotConfigEntity) {
        if ( sleepDotConfigEntity == null ) {
            return null;
        }

        // The output is sized to the input and keeps its order. For example, three entities give
        // three configs in the same order, and an empty list gives an empty ArrayList.
        List<SleepDotConfig> list = new ArrayList<SleepDotConfig>( sleepDotConfigEntity.size() );
        for ( SleepDotConfigEntity sleepDotConfigEntity1 : sleepDotConfigEntity ) {
            list.add( map( sleepDotConfigEntity1 ) );
        }

        return list;
    }
}
