// Stand-in for Wizardry's SpellModifiers: no upgrades here.
package electroblob.wizardry.util;

public class SpellModifiers {
}
