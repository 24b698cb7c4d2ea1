/*
 * Holds the shared logger that the config and phrase classes write warnings through, and logs one
 * line when init runs.
 */
package com.ralvalix.villagerphrases;

import java.util.logging.Logger;

public class VillagerPhrases {
    public static final Logger LOGGER = Logger.getLogger("villagerphrases");

    public static void init() { LOGGER.info("VillagerPhrases initialized"); }
}
