/*
 * Builds the Cartesian product of several string lists by recursing over the dimension index
 * `layer`, starting at 0 with an empty `curList`. Each branch copies the partial combination
 * before adding one value. Finished combinations go into the caller's `result`. Empty dimensions
 * are skipped, and an empty `dimVector` adds nothing.
 */
package com.ixvera.synutrabusiness.utils;

import java.util.ArrayList;
import java.util.List;

public class DescartesUtil {

  /**
   *
   *
   * @param dimVector 需要进行笛卡尔的原始数据
   * @param result new给一个list, 例如：result = new ArrayList(); 返回字符串多个列表{{1,2},{1,3},{2,2},{2,3}}
   * @param layer 维数
   * @param curList new给一个： 例如 ：List curList = new ArrayList();
   */
  public static void descartes(List<List<String>> dimVector, List<List<String>> result, int layer,
      List<String> curList) {

    if (layer < dimVector.size() - 1) {
      if (dimVector.get(layer).size() == 0) {
        descartes(dimVector, result, layer + 1, curList);
      } else {
        for (int i = 0; i < dimVector.get(layer).size(); i++) {
          // A fresh copy per value keeps sibling branches from appending into one shared list.
          List<String> list = new ArrayList<>(curList);
          list.add(dimVector.get(layer).get(i));
          descartes(dimVector, result, layer + 1, list);
        }
      }
    } else if (layer == dimVector.size() - 1) {
      if (dimVector.get(layer).size() == 0) {
        // An empty last dimension adds `curList` itself rather than a copy, so the combination
        // ends at the previous dimension.
        result.add(curList);
      } else {
        for (int i = 0; i < dimVector.get(layer).size(); i++) {
          List<String> list = new ArrayList<>(curList);
          list.add(dimVector.get(layer).get(i));
          result.add(list);
        }
      }
    }
  }
}
