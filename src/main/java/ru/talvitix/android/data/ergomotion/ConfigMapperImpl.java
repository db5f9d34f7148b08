/*
 * Converts domain ErgomotionConfig objects into ErgomotionConfigEntity records, one item or a list
 * at a time. It is the reverse of the entity mapper in the same package.
 */
package ru.talvitix.android.data.ergomotion;

import java.util.ArrayList;
import java.util.List;

import ru.talvitix.android.domain.ergomotion.ErgomotionConfig;

public class ConfigMapperImpl implements ConfigMapper {

    @Override
    public ErgomotionConfigEntity map( ErgomotionConfig ergomotionConfig ) {
        // Null input yields null, so callers must handle a null entity.
        if ( ergomotionConfig == null ) {
            return null;
        }

        String deviceId = null;
        if ( ergomotionConfig.getDeviceId() != null ) {
            deviceId = ergomotionConfig.getDeviceId();
        }
        String softwareVersion = null;
        if ( ergomotionConfig.getSoftwareVersion() != null ) {
            softwareVersion = ergomotionConfig.getSoftwareVersion();
        }

        // Device id and software version are passed in that order. Both are Strings, so swapping
        // them in the entity constructor would still compile.
        ErgomotionConfigEntity ergomotionConfigEntity = new ErgomotionConfigEntity( deviceId, softwareVersion );

        return ergomotionConfigEntity;
    }

    @Override
    public List<ErgomotionConfigEntity> map( List<? extends ErgomotionConfig> bedConfigs ) {
        if ( bedConfigs == null ) {
            return null;
        }

        // Each element goes through the single-item map above. A null list returns null, an empty
        // list returns an empty one, and null elements stay null.
        List<ErgomotionConfigEntity> list = new ArrayList<ErgomotionConfigEntity>( bedConfigs.size() );
        for ( ErgomotionConfig ergomotionConfig : bedConfigs ) {
            list.add( map( ergomotionConfig ) );
        }

        return list;
    }
}
