// Stand-in for com.fs.starfarer.api.impl.campaign.econ.ResourceDepositsCondition: the static tables linking deposit conditions to commodities and industries.
package com.fs.starfarer.api.impl.campaign.econ;

import java.util.*;

public class ResourceDepositsCondition {
    public static Map<String, String> COMMODITY = new HashMap<>();
    public static Map<String, Integer> MODIFIER = new HashMap<>();
    public static Map<String, String> INDUSTRY = new HashMap<>();
    public static Map<String, Integer> BASE_MODIFIER = new HashMap<>();
    public static Set<String> BASE_ZERO = new HashSet<>();
}
