package com.didi.payment.sign.sdk.open.flow;

public class FlowCodes {

    /**
     * Step numbers are sparse (1, 13, 24, 28, 36); no other step value is defined here.
     */
    public static class FlowStep {

        public static final int STEP_1 = 1;                 //签约 步骤1

        public static final int STEP_13 = 13;                 //签约 步骤13

        public static final int STEP_24 = 24;              //签约 步骤24

        public static final int STEP_28 = 28;              //签约 步骤28

        public static final int STEP_36 = 36;              //签约 步骤36


    }

}
