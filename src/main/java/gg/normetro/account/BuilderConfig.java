package gg.normetro.account;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;

@ConfigGroup("shamanbuilder")
public interface BuilderConfig extends Config {
    default boolean turnScriptOnOff() {
        return true;
    }
}
