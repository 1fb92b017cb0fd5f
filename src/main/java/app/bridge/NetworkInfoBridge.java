/*
 * Turns the current NetworkInfo from DeviceNetworkInfo into a JSON string for page JavaScript,
 * with the keys type_name, extra_info, type, reason and detailed_state.
 */
package app.bridge;

import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;

import app.toggle.DeviceNetworkInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class NetworkInfoBridge {
   public final DeviceNetworkInfo deviceNetworkInfo;

   public NetworkInfoBridge(DeviceNetworkInfo deviceNetworkInfo) {
      super();
      Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
      this.deviceNetworkInfo = deviceNetworkInfo;
   }

   @JavascriptInterface
   public final String execute() {
      // info may be null; each of the five values below then becomes null instead of the call
      // throwing.
      NetworkInfo info = this.deviceNetworkInfo.getNetworkInfo();
      String typeName;
      if (info != null) {
         typeName = info.getTypeName();
      } else {
         typeName = null;
      }

      Pair typeNamePair = new Pair("type_name", typeName);
      String extraInfo;
      if (info != null) {
         extraInfo = info.getExtraInfo();
      } else {
         extraInfo = null;
      }

      Pair extraInfoPair = new Pair("extra_info", extraInfo);
      String type;
      if (info != null) {
         // The numeric type is stored as a string, so a type of 1 is sent as "1" and not as a JSON
         // number.
         type = String.valueOf(info.getType());
      } else {
         type = null;
      }

      Pair typePair = new Pair("type", type);
      String reason;
      if (info != null) {
         reason = info.getReason();
      } else {
         reason = null;
      }

      Pair reasonPair = new Pair("reason", reason);
      String detailedStateName = null;
      if (info != null) {
         // detailed_state holds the enum constant's name from toString, and stays null when
         // getDetailedState returns null.
         NetworkInfo.DetailedState detailedState = info.getDetailedState();
         if (detailedState != null) {
            detailedStateName = detailedState.toString();
         }
      }

      Pair[] pairs = {typeNamePair, extraInfoPair, typePair, reasonPair, new Pair("detailed_state", detailedStateName)};
      // A LinkedHashMap sized by mapCapacity(5) holds the five pairs in the order listed, without
      // resizing.
      LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(5));
      MapsKt.putAll(map, pairs);
      String json = new JSONObject(map).toString();
      Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
      return json;
   }
}
