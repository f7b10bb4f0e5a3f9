// Stand-in for Electroblob's Wizardry main class: its settings, proxy and logger.
package electroblob.wizardry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Wizardry {
    public static final Settings settings = new Settings();
    public static CommonProxy proxy = new CommonProxy();
    public static Logger logger = LogManager.getLogger("ebwizardry");
}
