// Stand-in for Erebus's ConfigHandler: the mob attack damage multiplier, default 1.
package erebus.core.handler.configs;

public class ConfigHandler {
    public static final ConfigHandler INSTANCE = new ConfigHandler();
    public int mobAttackDamageMultiplier = 1;
}
