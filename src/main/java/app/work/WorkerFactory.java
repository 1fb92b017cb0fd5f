package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.quatanix.framework.sync.DeviceRegistrationWorker;
import com.quatanix.framework.sync.FcmTokenSyncWorker;
import com.quatanix.framework.sync.MonthlyFcmTokenSyncWorker;
import com.tencent.mmkv.MMKV;

import app.device.DeviceRepository;

import app.toggle.DeviceNetworkInfo;

import cd.k_2;

public final class WorkerFactory extends androidx.work.WorkerFactory {
   public final DeviceNetworkInfo deviceNetworkInfo;
   public final DeviceRepository deviceRepository;
   public final MMKV mmkv;

   public WorkerFactory(DeviceRepository deviceRepository, MMKV mmkv, DeviceNetworkInfo deviceNetworkInfo) {
      super();
      k_2.e("deviceRepository", deviceRepository);
      k_2.e("mmkv", mmkv);
      k_2.e("deviceNetworkInfo", deviceNetworkInfo);
      this.deviceRepository = deviceRepository;
      this.mmkv = mmkv;
      this.deviceNetworkInfo = deviceNetworkInfo;
   }

   /**
    * Builds only the three sync workers, matched by fully qualified class name. It passes each one
    * the repository, and for registration also the MMKV store and network info. Any other name
    * returns null, so renaming a worker class must keep it in this list.
    */
   @Override
   public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
      k_2.e("appContext", appContext);
      k_2.e("workerClassName", workerClassName);
      k_2.e("workerParameters", workerParameters);
      if (workerClassName.equals(DeviceRegistrationWorker.class.getName()))
         return new DeviceRegistrationWorker(appContext, workerParameters, this.deviceRepository, this.mmkv, this.deviceNetworkInfo);
      if (workerClassName.equals(FcmTokenSyncWorker.class.getName()))
         return new FcmTokenSyncWorker(appContext, workerParameters, this.deviceRepository);
      return workerClassName.equals(MonthlyFcmTokenSyncWorker.class.getName()) ? new MonthlyFcmTokenSyncWorker(appContext, workerParameters, this.deviceRepository) : null;
   }
}
