package com.dorritor.core.processor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.tools.ToolProvider;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Compiles source text as javac does for a user: this project and its dependencies on the classpath, so javac finds the processors through their registration. */
final class Javac {

  private Javac() {
  }

  /** Writes each "pkg/Name.java" source under dir/src, compiles it all into classes and returns that folder. */
  static Path compile(Path dir, Map<String, String> sources) throws IOException {
    Path classes = Files.createDirectories(dir.resolve("classes"));
    List<String> args = new ArrayList<>(List.of("-d", classes.toString(),
        "-classpath", classes + File.pathSeparator + System.getProperty("java.class.path")));
    for (Map.Entry<String, String> source : sources.entrySet()) {
      Path file = dir.resolve("src").resolve(source.getKey());
      Files.createDirectories(file.getParent());
      Files.writeString(file, source.getValue());
      args.add(file.toString());
    }
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    int code = ToolProvider.getSystemJavaCompiler().run(null, err, err, args.toArray(new String[0]));
    assertEquals(0, code, err.toString(StandardCharsets.UTF_8));
    return classes;
  }
}
