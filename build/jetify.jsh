// Jetifier (served: com.android.tools.build.jetifier:jetifier-processor) on jars / AARs, as the Android build does
// to libraries and annotation processors written for the support library: -R-Djetify=<in>=<out>,<in>=<out>...
// Used by build/arouter.sh.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
var mappings = new java.util.HashSet<FileMapping>();
for (String pair : System.getProperty("jetify").split(",")) mappings.add(new FileMapping(new java.io.File(pair.split("=")[0]), new java.io.File(pair.split("=")[1])));
Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null).transform(mappings, false);
/exit
