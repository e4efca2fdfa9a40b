// Jetifier (served: com.android.tools.build.jetifier:jetifier-processor) on one jar, as the Android build does to
// annotation processors: -R-Din=<jar> -R-Dout=<jetified jar>. Used by build/arouter.sh.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null).transform(java.util.Set.of(new FileMapping(new java.io.File(System.getProperty("in")), new java.io.File(System.getProperty("out")))), false);
/exit
