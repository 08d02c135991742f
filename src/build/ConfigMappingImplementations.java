/*
 * Reads a Java source file, collects the mapping implementation classes it registers through
 * configTypes.add calls, and derives each mapping interface from its implementation's name. It
 * then asks SmallRye Config's loader for the class bytes of each interface's implementation. Each
 * class passes through an ASM remapper that turns '-' into '_' in internal names. It is then
 * written under the output directory at the path its renamed name gives.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import io.smallrye.config.ConfigMappingLoader;
import io.smallrye.config.ConfigMappingMetadata;

/**
 * Build step: writes the config mapping implementations that the given source names, each made by
 * SmallRye Config's own generator from its mapping interface. A negative hash in a generated name
 * is spelt with '_' instead of '-', as Java source spells it.
 * Arguments: the source file, the class output directory.
 */
public class ConfigMappingImplementations {

    /**
     * Maps a simple Impl class name to its fully qualified name: "import a.b.ServerConfig123Impl;"
     * gives ServerConfig123Impl to a.b.ServerConfig123Impl.
     */
    private static final Pattern IMPORT = Pattern.compile("import ([\\w.$]+\\.([\\w$]+Impl));");
    private static final Pattern ADDED = Pattern.compile("configTypes\\.add\\(([\\w$]+Impl)\\.class\\)");
    /**
     * The prefix is reluctant and matches() must cover the whole name, so group 1 is the interface
     * name: both a.b.ServerConfig_123Impl and a.b.ServerConfig123Impl give a.b.ServerConfig.
     */
    private static final Pattern IMPLEMENTATION = Pattern.compile("(.+?)_?\\d+Impl");

    public static void main(String[] args) throws Exception {
        String source = Files.readString(Path.of(args[0]));
        Path output = Path.of(args[1]);
        Matcher pkg = Pattern.compile("package ([\\w.]+);").matcher(source);
        pkg.find();
        Map<String, String> imported = new HashMap<>();
        for (Matcher m = IMPORT.matcher(source); m.find();) {
            imported.put(m.group(2), m.group(1));
        }
        // A sorted set, so an interface registered more than once is processed once and the
        // classes are written in a fixed order.
        TreeSet<String> interfaces = new TreeSet<>();
        for (Matcher m = ADDED.matcher(source); m.find();) {
            // A name that no import covers is taken to be in the source file's own package.
            String name = imported.getOrDefault(m.group(1), pkg.group(1) + "." + m.group(1));
            Matcher implementation = IMPLEMENTATION.matcher(name);
            implementation.matches();
            interfaces.add(implementation.group(1));
        }
        Remapper javaNames = new Remapper() {
            @Override
            public String map(String internalName) {
                return internalName.replace('-', '_');
            }
        };
        ClassLoader loader = ConfigMappingImplementations.class.getClassLoader();
        for (String name : interfaces) {
            for (ConfigMappingMetadata metadata : ConfigMappingLoader
                    .getConfigMappingsMetadata(Class.forName(name, false, loader))) {
                // Flags 0 keep the frames and stack sizes as read, since the renaming changes
                // names only, not the instructions.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(metadata.getClassBytes()).accept(new ClassRemapper(writer, javaNames), 0);
                // The file path goes through the same renaming as the class inside it, so a class
                // named a/b/Config-42Impl is written as a/b/Config_42Impl.class.
                Path file = output.resolve(javaNames.map(metadata.getClassName().replace('.', '/')) + ".class");
                Files.createDirectories(file.getParent());
                Files.write(file, writer.toByteArray());
            }
        }
        System.out.println("Wrote the implementations of " + interfaces.size() + " config mappings");
    }
}
