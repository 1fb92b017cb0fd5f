package app.bridge;

import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;

import app.toggle.DeviceNetworkInfo;

import kotlin.jvm.internal.Intrinsics;

import mc.g_2;

import nc.u_2;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class NetworkInfoBridge {
   public final DeviceNetworkInfo deviceNetworkInfo;

   public NetworkInfoBridge(DeviceNetworkInfo deviceNetworkInfo) {
      super();
      Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
      this.deviceNetworkInfo = deviceNetworkInfo;
   }

   /**
    * Returns a JSON object with keys type_name, extra_info, type, reason and detailed_state. Every
    * value is null when no NetworkInfo is available. Individual values can also be null when the
    * platform reports none.
    */
   @JavascriptInterface
   public final String execute() {
      NetworkInfo info = this.deviceNetworkInfo.getNetworkInfo();
      String typeName;
      if (info != null) {
         typeName = info.getTypeName();
      } else {
         typeName = null;
      }

      g_2 typeNamePair = new g_2("type_name", typeName);
      String extraInfo;
      if (info != null) {
         extraInfo = info.getExtraInfo();
      } else {
         extraInfo = null;
      }

      g_2 extraInfoPair = new g_2("extra_info", extraInfo);
      String type;
      if (info != null) {
         // type is sent as a string such as "1", not as a JSON number.
         type = String.valueOf(info.getType());
      } else {
         type = null;
      }

      g_2 typePair = new g_2("type", type);
      String reason;
      if (info != null) {
         reason = info.getReason();
      } else {
         reason = null;
      }

      g_2 reasonPair = new g_2("reason", reason);
      String detailedStateName = null;
      if (info != null) {
         NetworkInfo.DetailedState detailedState = info.getDetailedState();
         if (detailedState != null) {
            detailedStateName = detailedState.toString();
         }
      }

      g_2[] pairs = {typeNamePair, extraInfoPair, typePair, reasonPair, new g_2("detailed_state", detailedStateName)};
      LinkedHashMap map = new LinkedHashMap<>(u_2.r(5));
      u_2.u(map, pairs);
      String json = new JSONObject(map).toString();
      Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
      return json;
   }
}
