package com.didi.sdk.business.core.statedetection.data

/** The items of the state detection page. */
class StateDetectBean {

    /** A strong-block item: title, content and what its exposure tracks. */
    class StrongInfo(val title: String?, val content: String?, val trackInfo: Map<String, Any?>?)
}
