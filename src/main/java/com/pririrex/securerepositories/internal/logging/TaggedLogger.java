/*
 * Wraps the SLF4J logger named by the tag. Debug and info calls format their text printf-style
 * with Locale.ROOT, and only when that level is enabled, so disabled levels skip formatting
 * entirely. The error methods pass their message through unformatted.
 */
package com.pririrex.securerepositories.internal.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Locale;

/**
 * Logs under a tag. Messages with arguments are formatted with {@link String#format}; a
 * {@link Throwable} given as the last argument is logged with its stack trace.
 */
public final class TaggedLogger {
    private final Logger logger;

    private TaggedLogger(String tag) {
        this.logger = LoggerFactory.getLogger(tag);
    }

    public static TaggedLogger forTag(String tag) {
        return new TaggedLogger(tag);
    }

    public void logDebug(String format, Object... args) {
        if (logger.isDebugEnabled()) {
            logger.debug(format(format, args), throwableOf(args));
        }
    }

    public void logInfo(String format, Object... args) {
        if (logger.isInfoEnabled()) {
            logger.info(format(format, args), throwableOf(args));
        }
    }

    public void logError(String message) {
        logger.error(message);
    }

    public void logError(String message, Throwable throwable) {
        logger.error(message, throwable);
    }

    private static String format(String format, Object[] args) {
        // With no arguments the format string is used as is, so a literal '%' in a plain message
        // does not make String.format throw.
        return args.length == 0 ? format : String.format(Locale.ROOT, format, args);
    }

    private static Throwable throwableOf(Object[] args) {
        // For logInfo("failed %s", e), e's toString is formatted into the text and e is also
        // attached, since it is both the last argument and a Throwable.
        return args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
    }
}
