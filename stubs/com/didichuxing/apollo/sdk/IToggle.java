// Stand-in for the toggle SDK (outside code): a toggle read from the one in-memory store of Apollo.
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    IExperiment getExperiment();

    IExperiment getParams();
}
