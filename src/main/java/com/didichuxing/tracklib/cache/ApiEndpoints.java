/*
 * Holds, as string constants on an interface, the remote method names the tracker refers to, so
 * any class can read them without an instance. Each value is a dotted method name for a report,
 * heartbeat, journey, distraction, ride-safety, rule, warning-data or time call. Editing a value
 * changes the name that every user of that constant gets.
 */
package com.didichuxing.tracklib.cache;

/**
 * API method names used by the tracker.
 */
public interface ApiEndpoints {

    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";

    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";

    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";

    String REPORT_COLLISION = "pf.dss.reportCollision";

    String KOP_TIME = "kop.time";

    String GET_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";

    String HEARTBEAT = "pf.dss.heatbeat";

    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";

    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";

    String GET_RULE_INFO = "pf.dss.getRuleInfo";

    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";

    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";

    String START_DISTRACTION = "pf.dss.startDistraction";

    String END_DISTRACTION = "pf.dss.endDistraction";

    String START_JOURNEY = "pf.dss.startJourney";

    String END_JOURNEY = "pf.dss.endJourney";

    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";

    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";

    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
}
