/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixvirex.ai_english.global;

public final class AppApplication_ComponentTreeDeps {

}
