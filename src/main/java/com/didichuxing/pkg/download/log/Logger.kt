package com.didichuxing.pkg.download.log

/**
 * The log that a host hands to the package download through its PkgDownloadProvider.
 */
interface Logger
