/*
 * Holds one no-park event as a read-only value: display state, flash state, two text lines, start,
 * end and icon positions with their indices, scale, vertical offset, and event, route and link
 * ids. Events are created only through the nested NoParkEventBuilder. Callers chain its setters
 * and then call build, which copies every builder field into a new event. The event itself has no
 * setters, so its fields are fixed once build returns.
 */
package com.didi.hawiinav.nopark;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {

    /**
     * Display state codes stored in state. Nothing checks that a given int is one of these, and an
     * unset builder leaves state at 0, which is STATE_NONE.
     */
    public static final int STATE_NONE          = 0;
    public static final int STATE_SHOWN         = 1;
    public static final int STATE_HIDDEN        = 2;
    public static final int STATE_ACTIVE        = 3;
    public static final int STATE_FLASHING      = 4;

    /**
     * Flash codes stored in flashState. They are not validated either, and the builder default of
     * 0 matches FLASH_NONE.
     */
    public static final int FLASH_NONE          = 0;
    public static final int FLASH_ON            = 1;
    public static final int FLASH_OFF           = 2;
    public static final int FLASH_BLINK         = 3;

    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;

    /**
     * Position fields may be null when their setter was never called. Index fields default to 0,
     * and scale and offsetY default to 0f.
     */
    private LatLng startPos;
    private int startCoorIdx;
    private float scale;

    private LatLng endPos;
    private int endCoorIdx;
    private float offsetY;

    private LatLng iconPos;
    private int iconCoorIdx;

    /**
     * The event id is an int, while the route and link ids are longs, so the builder setters take
     * matching types.
     */
    private int eventId;
    private long routeId;
    private long linkId;

    /**
     * Defaults to false unless setForceUpdate(true) is called on the builder.
     */
    private boolean forceUpdate;

    /**
     * Being private, this constructor leaves NoParkEventBuilder.build as the only way to obtain an
     * instance.
     */
    private NoParkEvent () {

    }

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getScale() {
        return scale;
    }

    public float getOffsetY() {
        return offsetY;
    }

    @Override
    public String toString() {
        // Joins the listed fields with plain string concatenation. A null text or position appears
        // as the word null instead of throwing.
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * Mutable builder whose setters store the value and return this, so calls chain. Fields that
     * are never set keep Java defaults (0, 0f, null, false), and no setter checks ranges or nulls.
     */
    public static class NoParkEventBuilder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;

        private LatLng startPos;
        private int startCoorIdx;
        private float scale;

        private LatLng endPos;
        private int endCoorIdx;
        private float offsetY;

        private LatLng iconPos;
        private int iconCoorIdx;

        private int eventId;
        private long routeId;
        private long linkId;

        private boolean forceUpdate;

        public NoParkEventBuilder setState(int state) {
            this.state = state;
            return this;
        }

        public NoParkEventBuilder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public NoParkEventBuilder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public NoParkEventBuilder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public NoParkEventBuilder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public NoParkEventBuilder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public NoParkEventBuilder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public NoParkEventBuilder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public NoParkEventBuilder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public NoParkEventBuilder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public NoParkEventBuilder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public NoParkEventBuilder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public NoParkEventBuilder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public NoParkEventBuilder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public NoParkEventBuilder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public NoParkEventBuilder setOffsetY(float offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /**
         * Makes a fresh event on each call, so one builder can produce several events. Later
         * setter calls do not change events already built, although LatLng references are shared
         * rather than copied. For example, new
         * NoParkEventBuilder().setState(STATE_SHOWN).setEventId(7).build() yields state 1, eventId
         * 7, flashState 0, topContent null and forceUpdate false.
         */
        public NoParkEvent build() {
            NoParkEvent noParkEvent = new NoParkEvent();
            noParkEvent.state = this.state;
            noParkEvent.topContent = this.topContent;
            noParkEvent.bottomContent = this.bottomContent;
            noParkEvent.startPos = this.startPos;
            noParkEvent.startCoorIdx = this.startCoorIdx;
            noParkEvent.scale = this.scale;
            noParkEvent.endPos = this.endPos;
            noParkEvent.endCoorIdx = this.endCoorIdx;
            noParkEvent.offsetY = this.offsetY;
            noParkEvent.iconPos = this.iconPos;
            noParkEvent.iconCoorIdx = this.iconCoorIdx;
            noParkEvent.flashState = this.flashState;
            noParkEvent.eventId = this.eventId;
            noParkEvent.routeId = this.routeId;
            noParkEvent.linkId = this.linkId;
            noParkEvent.forceUpdate = this.forceUpdate;
            return noParkEvent;
        }
    }

}
