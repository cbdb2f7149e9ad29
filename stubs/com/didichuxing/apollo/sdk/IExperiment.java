// Stand-in for the toggle SDK (outside code): the params of a toggle's experiment.
package com.didichuxing.apollo.sdk;

public interface IExperiment {

    <T> T getParam(String key, T defaultValue);
}
