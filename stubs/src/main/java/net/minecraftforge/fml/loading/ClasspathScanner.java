// Part of the stand-in game (stubs/, see README): finds class and resource files in the classpath folders.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class ClasspathScanner {
	/** Folders on the classpath: where this class was loaded from, and every folder root the loader knows. */
	public static Set<Path> roots() {
		Set<Path> roots = new LinkedHashSet<>();
		try {
			roots.add(Paths.get(ClasspathScanner.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
			for (URL url : Collections.list(ClasspathScanner.class.getClassLoader().getResources("")))
				if (url.getProtocol().equals("file"))
					roots.add(Paths.get(url.toURI()));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		roots.removeIf(p -> !Files.isDirectory(p));
		return roots;
	}

	/** Files whose path relative to their root, with '/' separators, passes the test. */
	public static List<Path> files(Predicate<String> relativePath) {
		List<Path> found = new ArrayList<>();
		for (Path root : roots()) {
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(Files::isRegularFile).filter(p -> relativePath.test(root.relativize(p).toString().replace('\\', '/'))).sorted().forEach(found::add);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return found;
	}

	/** Class names of every class file in the classpath folders. */
	public static List<String> classNames() {
		List<String> names = new ArrayList<>();
		for (Path root : roots()) {
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(p -> p.toString().endsWith(".class")).map(p -> root.relativize(p).toString().replace('\\', '/')).sorted()
						.forEach(p -> names.add(p.substring(0, p.length() - 6).replace('/', '.')));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return names;
	}
}
