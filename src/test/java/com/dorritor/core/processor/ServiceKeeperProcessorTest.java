/*
 * Compiles classes annotated with AutoServiceKeeper and reads the factories file the processor
 * writes under META-INF/spi, one JSON object per line mapping a service name to its entries. A
 * second compile into the same classes folder adds two more keepers. It checks that earlier
 * entries stay, and that a blank serviceName falls back to the class's full name.
 */
package com.dorritor.core.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class ServiceKeeperProcessorTest {

  private static final String PAY = "package demo;\npublic interface Pay {}\n";

  @TempDir
  Path dir;

  /**
   * Builds a keeper class that implements Pay; extra is pasted into the annotation after
   * serviceName, so it must start with a comma when set.
   */
  private static String keeper(String name, String serviceName, String extra) {
    return "package demo;\n"
        + "@com.dorritor.core.annotation.AutoServiceKeeper(value = Pay.class, serviceName = \"" + serviceName + "\"" + extra + ")\n"
        + "public class " + name + " implements Pay {}\n";
  }

  /** The factories file, one JSON object a line, merged into one map of service name to entries. */
  private JSONObject factories(Path classes) throws IOException {
    List<String> lines = Files.readAllLines(classes.resolve("META-INF/spi/servicekeeper.factories"));
    JSONObject all = new JSONObject();
    for (String line : lines) {
      JSONObject one = JSON.parseObject(line);
      // Each line must hold exactly one service name.
      assertEquals(1, one.size(), line);
      all.putAll(one);
    }
    return all;
  }

  @Test
  void compileWritesOneEntryPerServiceAndKeepsEarlierEntries() throws IOException {
    Path classes = Javac.compile(dir, Map.of("demo/Pay.java", PAY, "demo/AliPay.java",
        keeper("AliPay", "pay", ", identifyKey1 = \"channel\", identifyValue1 = \"ali\"")));

    JSONArray entries = factories(classes).getJSONArray("pay");
    assertEquals(1, entries.size());
    JSONObject entry = entries.getJSONObject(0);
    assertEquals("pay", entry.getString("serviceName"));
    assertEquals("demo.Pay", entry.getString("interfaceName"));
    assertEquals("demo.AliPay", entry.getString("className"));
    // The only entry gets dataId 1 and sortIndex 1, and identify keys that were not set are left
    // out.
    assertEquals(1, entry.getIntValue("dataId"));
    assertEquals(1, entry.getIntValue("sortIndex"));
    assertEquals("channel", entry.getString("identifyKey1"));
    assertEquals("ali", entry.getString("identifyValue1"));
    assertFalse(entry.containsKey("identifyKey2"));

    // Only the new sources are compiled here, so AliPay's entry can survive only if the processor
    // keeps what the file already held.
    Javac.compile(dir, Map.of("demo/WxPay.java", keeper("WxPay", "pay", ""),
        "demo/Cash.java", keeper("Cash", "", "")));

    JSONObject merged = factories(classes);
    // Two service names now: pay, and demo.Cash from the empty serviceName.
    assertEquals(2, merged.size());
    JSONArray pay = merged.getJSONArray("pay");
    assertEquals(2, pay.size());
    // The new WxPay entry is appended after AliPay.
    assertEquals(List.of("demo.AliPay", "demo.WxPay"),
        List.of(pay.getJSONObject(0).getString("className"), pay.getJSONObject(1).getString("className")));
    assertEquals("demo.Cash", merged.getJSONArray("demo.Cash").getJSONObject(0).getString("className"));
  }
}
