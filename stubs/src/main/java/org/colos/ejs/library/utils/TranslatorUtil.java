// Stand-in for the EJS library's TranslatorUtil: no translation tool here, and no member of it is called.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
