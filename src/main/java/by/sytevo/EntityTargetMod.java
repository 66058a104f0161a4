package by.sytevo;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntityTargetMod implements ModInitializer {
	public static final String MOD_ID = "entity-target-mod";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Common initializer; it only logs, and all target logic lives in the client initializer.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
