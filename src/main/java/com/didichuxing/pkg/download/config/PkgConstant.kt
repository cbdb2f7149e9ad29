/*
 * Shared constants for the package downloader: cache directory and file names, negative error
 * codes for each failure stage, update hosts with their API paths, and a default interval.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    const val CACHE_DIR = "pkgdownload"

    const val TEMP_CACHE_DIR = "pkgsdownload_temp"
    const val LOG_NAME = "pkgdownload"
    const val LOCAL_ZIP_NAME = "pkgs.zip"
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"
    /**
     * Each error code here is negative and distinct from the others, so a caller can tell the
     * failing stage from the code alone.
     */
    const val HTTP_ERROR_CODE = -69977
    const val ERROR_IO_ZIP_CODE = -49977
    const val ERROR_SDK_INIT_CODE = -59977
    /**
     * Each host is a scheme plus host with no trailing slash, so an API path that starts with "/"
     * can be appended directly.
     */
    const val UPDATE_HOST = "https://offline-pkg.example"
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.example"
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"
    const val DEBUG_API_URL = "/debug"
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val ERROR_HIT_ZIP = -39977
    const val ERROR_HIT_MAGIC_EXCEPTION = -39980
    const val ERROR_HIT_ZIP_NO_LATEST = -39978
    const val ERROR_HIT_ZIP_NO_EXISTS = -39979
    const val ERROR_UNZIP = -29977
    const val ERROR_DELETE_ZIP = -19977
    const val ERROR_MERGE_ZIP_CODE = -9977
    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_IO_ZIP = "error_io_zip"
    const val INTERVAL = 60
}
