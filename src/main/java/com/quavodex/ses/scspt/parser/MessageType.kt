package com.quavodex.ses.scspt.parser

/**
 * Type of a message shown by [com.quavodex.ses.scspt.layout.controls.application.OnStatusMsg].
 */
enum class MessageType(val severityCode: Char, val severity: Int) {
    /**
     * The message has no visible intent and is used for communication care.
     * For example input checks might inform the application about a bad input.
     * Clients may display error tooltips, but the message should not be shown in the status line.
     */
    NONE(' ', 0),

    /**
     * Success. Blue/squared message box symbol.
     * Informs the user about success of an operation
     */
    SUCCESS('E', 1),

    /**
     * Hint. Yellow/squared exclamation mark message box symbol.
     * Hints notify the user about the consequences of an action and
     * do not leave as much room for interpretation as informative messages.
     * If you use hint messages, it is generally better to use options
     * from the Archive tab of the WCM control.
     */
    HINT('H', 2),

    /**
     * Warning. A standard dialog yellow/round exclamation mark message box symbol.
     * Warning messages draw the user's attention to effects or incorrect visualizations,
     * the possible consequences of an action should be mentioned.
     * The warning should also clarify whether an action can be taken back or not.
     * Warning is also used for inconsistent data.
     */
    WARNING('W', 3),

    /**
     * Error. A standard dialog stop error symbol (red/round X) to be output, for example,
     * on data error. The value is set to ERROR as a standard by the dialog.
     */
    ERROR('F', 4),

    /**
     * Exception. A standard dialog stop error symbol (red/round X) to be output, for example,
     * on data error. The value is set to EXCEPTION as a standard by the dialog.
     */
    EXCEPTION('X', 4),

    /**
     * Fatal (unrecoverable error). Red/squared X message box symbol. Communicate the problem
     * and action due as concise and unambiguous as possible. As fatal message boxes close an
     * application and lose the job, this message is rarely sent.
     */
    FATAL('S', 5),

    /**
     * Information. A standard dialog information symbol (blue/round info sign) to be output, for example,
     * on information for the user. The value is set to INFO as a standard by the dialog.
     */
    INFORMATION('I', 2),

    /**
     * Query. Blue/round question mark message box symbol.
     * The session is kept open until the user responds
     * emphasize must note that the user should respond to a query.
     * If the session is to be closed before the answer is given,
     * a fatal error message box is used.
     */
    QUESTION('Q', 3);

    /**
     * The comparison is strict: equal severities, such as ERROR and EXCEPTION (both 4), are not
     * more severe than each other.
     */
    fun moreSevere(messageType: MessageType): Boolean = severity > messageType.severity
}
