package com.didichuxing.pkg.download.http

/**
 * The HTTP client that a host hands to the package download through its PkgDownloadProvider.
 */
interface IHttpAdapter
