/*
 * Collects top-level constants shared by the business code: a cache directory name and a size cap
 * of 150 * 1024 * 1024 = 157,286,400 bytes (computed within Int range, then stored as Long),
 * header keys and source values, error codes as strings, monitoring event names, and UPLOAD_JS, a
 * javascript: URL template. UPLOAD_JS has eight %s placeholders filled in order, as with
 * String.format. The first sits unquoted, so it must be a bare JS value such as a number, while
 * the other seven land inside single quotes.
 */
package com.didi.onehybrid.business

/**
 * 缓存目录名
 */
const val HYBRID_DIR = "fusioncache"

/**
 * 最大缓存
 */
const val MAX_DIR_LEN: Long = 150 * 1024 * 1024

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"

const val WEB_DELEGATE = "webDelegate"

const val WEB_ASSEMBLER = "webAssembler"

const val WHITE_CHECKER = "whiteChecker"

/**
 * debug 模式下的monitor 字段
 */
const val DEBUG_MONITOR_ENABLE: String = "webview_debug_monitor_enable"

/**
 * 敏感参数层级的monitor字段
 */
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR: String = "tech_sensitive_param_monitor"

/**
 * A String, unlike the Int event values nearby, so it must be compared with "1" rather than 1.
 */
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

const val FUSION_OFFLINE_DEF_EVENT = "0"

/**
 * HTTP (4), DISK (2), OFFLINE (3) and SYSTEM (1) hold distinct values from 1 to 4.
 */
const val HTTP = 4

/**
 * 版本号
 */
const val VERSION: Int = 202206

const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG: Int = 5;

const val OFFLINE = 3;
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE: Int = 10023;
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param";
const val FUSION_URL_SENSITIVE_VALUE = "param_value"

/**
 * 空参数
 */
const val ERROR_CODE_INVALID_ARGUMENTS: String = "400"

/**
 * 回调没实现
 */
const val ERROR_CODE_NO_INTERFACE: String = "401"

/**
 * 没有service
 */
const val ERROR_CODE_NO_MODULE: String = "403"

/**
 * 回调报错
 */
const val ERROR_CODE_CALLBACK: String = "402"

/**
 * 缓存类型
 */
const val FUSION_HEADER_SOURCE_CACHE = "cache"

const val SYSTEM = 1

/**
 * 离线和缓存标识区分
 */
const val FUSION_HEADER_KEY = "fusion_source"

/**
 * 离线包
 */
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"

/**
 * 默认的ua
 */
const val FUSION_UA = "FusionKit/2.0.0"

/**
 * Standard CORS response header naming the origins allowed to read the response.
 */
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"

const val FUSION_HEADER_SOURCE_NET = "net"

/**
 * 性能统计
 */
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

/**
 * 离线包 事件
 */
const val  FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"

/**
 * 离线包事件标识区分
 */
const val  FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"

/**
 * A value scaled by this keeps a tenth, e.g. 100 MB becomes 10 MB; LOW_MEMORY_MAX_SIZE_MULTIPLIER
 * is 0.0f, which scales anything to zero.
 */
const val MAX_SIZE_MULTIPLIER: Float = 0.1f

/**
 * 内存压力降低比例
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER: Float = 0.0f

const val TRACE_ID_LENGTH = 11

const val ENTRY_BODY: Int = 1

/**
 * Equals the count of the two indices ENTRY_METADATA (0) and ENTRY_BODY (1).
 */
const val ENTRY_COUNT: Int = 2


/**
 * 激活状态
 */
const val ACTIVE: Int = 1


const val ENTRY_METADATA: Int = 0

const val  DISK = 2


const val FUSION_URL_SENSITIVE_KRY: String = "param_key"

/**
 * 库本地H5加载JS，性能监测指标 需要填充的占位符
 */
const val UPLOAD_JS = "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"
