package com.selmedor.xl.dataobj.util;

import java.util.Hashtable;

/**
 * Splits a password validation message into the resource bundle keys of the rules it reports
 * and their arguments. The message is a heading ending in ": " followed by the failed rules,
 * separated by ";", each written as a key, or as key(arg1,arg2,...) when the rule has values,
 * for example "Password Does Not Satisfy Policy: pwdMinLength(8);pwdNumeric(1)".
 */
public class PasswordValidationMessageTransformer
{
    /**
     * The keys of the reported rules, each with its arguments (an empty array when it has none).
     */
    public static Hashtable tranformMessage(String message)
    {
        Hashtable<String, Object[]> rules = new Hashtable<String, Object[]>();
        // Only the first ": " ends the heading; without one, the whole message is the rule list. A
        // null message throws NullPointerException.
        int start = message.indexOf(": ");
        String list = start >= 0 ? message.substring(start + 2) : message;
        for (String rule : list.split(";"))
        {
            rule = rule.trim();
            if (rule.length() == 0)
            {
                continue;
            }
            int open = rule.indexOf('(');
            // "open > 0" keeps a rule that starts with "(" or lacks the closing ")" whole, as a
            // key with no arguments.
            if (open > 0 && rule.endsWith(")"))
            {
                String[] args = rule.substring(open + 1, rule.length() - 1).split(",");
                for (int i = 0; i < args.length; i++)
                {
                    args[i] = args[i].trim();
                }
                // A key that repeats keeps the arguments of its last occurrence.
                rules.put(rule.substring(0, open).trim(), args);
            }
            else
            {
                rules.put(rule, new Object[0]);
            }
        }
        return rules;
    }
}
