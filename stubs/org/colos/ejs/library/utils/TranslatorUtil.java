// Stands in for EJS's TranslatorUtil: the translation tool is not loaded here (OSPRuntime.loadTranslatorTool), so it offers nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
