/*
 * Contract for an analytics-style service: event logging with bundles, default event parameters,
 * user and conditional user properties, current screen details, instance and app identifiers, and
 * event id generation.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
   void clearUserProperties(String targetId);

   long generateEventId();

   String getAppInstanceId();

   List getConditionalUserProperties(String targetId, String eventName);

   String getCurrentScreenClass();

   String getCurrentScreenName();

   String getGmpAppId();

   int getMaxUserProperties(String targetId);

   Map getUserProperties(String clientPackageName, String screenName, boolean useAnalyticsLogger);

   void logEventForOrigin(String origin, Bundle bundle, String eventName);

   void logEventWithParams(String targetId, Bundle bundle, String eventName);

   void removeUserProperty(String propertyName);

   void setDefaultEventParams(Bundle bundle);
}
