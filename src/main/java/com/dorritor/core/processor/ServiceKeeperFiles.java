/*
 * Reads and writes a service listing file as UTF-8 text with one entry per line. Reading trims
 * each line, drops blank ones and closes the given stream. Writing puts each entry on its own line
 * and only flushes, so the caller keeps the output open.
 */
package com.dorritor.core.processor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

final class ServiceKeeperFiles {

  private ServiceKeeperFiles() {
  }

  // 读取服务配置文件:每个非空行去掉首尾空白后作为一项
  static Set<String> readServiceFile(InputStream input) throws IOException {
    // A HashSet drops repeated lines and does not keep the order of the file.
    Set<String> serviceLines = new HashSet<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        line = line.trim();
        if (!line.isEmpty()) {
          serviceLines.add(line);
        }
      }
    }
    return serviceLines;
  }

  // 写入服务配置文件:每项一行,UTF-8 编码
  static void writeServiceFile(Collection<String> services, OutputStream output) throws IOException {
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8));
    for (String service : services) {
      writer.write(service);
      writer.write('\n');
    }
    // Flushes without closing so the caller's stream stays usable; without the flush, text still
    // in the buffer could be lost.
    writer.flush();
  }
}
