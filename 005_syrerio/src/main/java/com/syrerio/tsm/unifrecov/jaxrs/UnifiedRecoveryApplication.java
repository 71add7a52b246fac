/*
 * Registers this JAX-RS application's REST resource classes with the runtime, which serves the
 * classes returned by getClasses.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.Application;

public class UnifiedRecoveryApplication extends Application {
    
    @Override
    public Set<Class<?>> getClasses() {
        
        // A new set is built on each call, and any resource class left out of it cannot be reached
        // through this application.
        Set<Class<?>> classes = new HashSet<Class<?>>();
       
        classes.add(TestConnection.class);
        classes.add(GeneralInfo.class);
        classes.add(PrepareRestoreDcTsm.class);
        classes.add(PrepareRestoreVmTsm.class);
        classes.add(SubmitRestoreVmTsm.class);
        classes.add(PrepareRestoreDcFcm.class);
        classes.add(PrepareRestoreVmFcm.class);
        classes.add(PrepareBackupReport.class); 
        classes.add(SubmitRestoreVmFcm.class);
        classes.add(SubmitRestoreVmDisksFcm.class);
        
        return classes;
    }


}
