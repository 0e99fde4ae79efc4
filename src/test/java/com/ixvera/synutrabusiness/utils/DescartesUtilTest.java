/*
 * Checks that DescartesUtil.descartes builds every combination of spec values in order, skipping
 * an empty spec list. With 2 colours, no values and 2 sizes the result is 4 rows, not 0.
 */
package com.ixvera.synutrabusiness.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The spec combination that AddSpecsActivity builds its SKU rows from (job J23). */
public class DescartesUtilTest {

  @Test
  public void combinesEveryValueOfEachSpecAndSkipsEmptySpecs() {
    List<List<String>> specs = Arrays.asList(
        Arrays.asList("red", "blue"), new ArrayList<>(), Arrays.asList("S", "M"));
    List<List<String>> result = new ArrayList<>();
    // The call starts at depth 0 with an empty partial combination and adds the finished rows to
    // result.
    DescartesUtil.descartes(specs, result, 0, new ArrayList<>());
    assertEquals(Arrays.asList(Arrays.asList("red", "S"), Arrays.asList("red", "M"),
        Arrays.asList("blue", "S"), Arrays.asList("blue", "M")), result);
  }
}
