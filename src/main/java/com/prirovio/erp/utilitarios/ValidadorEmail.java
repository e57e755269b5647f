package com.prirovio.erp.utilitarios;

import java.util.regex.Pattern;

/**
 * Checks the form of an email address: a local part, one @ and a domain with at least one dot.
 */
public class ValidadorEmail {

    private static final Pattern FORMATO =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean Validar(String email) {
        return email != null && FORMATO.matcher(email).matches();
    }
}
