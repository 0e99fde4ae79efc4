package com.example.framwork.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules the login, password and ID screens check before sending anything. */
public class InputCheckUtilTest {

  @Test
  public void phonePasswordAndIdRules() {
    assertTrue(InputCheckUtil.checkPhoneNum("13800138000"));
    assertFalse(InputCheckUtil.checkPhoneNum("12800138000"));
    assertFalse(InputCheckUtil.checkPhoneNum("1380013800"));

    assertTrue(InputCheckUtil.isLetterDigit("abc123456"));
    assertFalse(InputCheckUtil.isLetterDigit("abcdefgh"));      // no digit
    assertFalse(InputCheckUtil.isLetterDigit("12345678"));      // no letter
    assertFalse(InputCheckUtil.isLetterDigit("abc12"));         // too short
    assertFalse(InputCheckUtil.isLetterDigit("abc1234567890")); // too long
    assertFalse(InputCheckUtil.isLetterDigit("abc_12345"));

    assertTrue(InputCheckUtil.checkIdCard("11010519491231002X"));
    assertTrue(InputCheckUtil.checkIdCard("11010519491231002x"));
    assertFalse(InputCheckUtil.checkIdCard("110105194912310021")); // wrong check character
    assertTrue(InputCheckUtil.checkIdCard("110105491231002"));
    assertFalse(InputCheckUtil.checkIdCard("12345"));
  }
}
