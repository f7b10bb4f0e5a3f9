// Stand-in for Wizardry's Settings, at their default values.
package electroblob.wizardry;

public class Settings {
    public boolean summonedCreatureNames = true;
    public boolean minionRevengeTargeting = true;
}
