package com.didi.onehybrid.api.core

/**
 * The hybrid container's web view, as IWebViewFactory builds it.
 */
interface IWebView
