/*
 * Text that was filled in is not rescanned, and unknown names and an unclosed marker stay as
 * written.
 */
package com.dorritor.core.utils;

import java.util.Map;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class StringUtilTest {

  @Test
  void parseNameHolderReplacesKnownNamesOnceAndLeavesTheRest() {
    Map<String, String> values = Map.of("a", "${b}", "b", "x");
    assertEquals("${b}-x-${c}-${b", StringUtil.parseNameHolder("${", "}", "${a}-${b}-${c}-${b", values));
  }
}
