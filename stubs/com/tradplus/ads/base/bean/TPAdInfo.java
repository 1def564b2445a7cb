// Stand-in for the TradPlus ad SDK's ad description: the one field that this app reads.
package com.tradplus.ads.base.bean;

public class TPAdInfo {

    /**
     * Always "stub" here; the SDK sets the serving network.
     */
    public String adSourceName = "stub";
}
