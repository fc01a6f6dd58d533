// Stand-in for Adjust's attribution data (com.adjust.sdk.AdjustAttribution).
package com.adjust.sdk;

public class AdjustAttribution {
    public String adid;
}
