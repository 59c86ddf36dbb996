package ru.terrakok.cicerone.commands;

/** Stand-in for the Cicerone navigation library's Back command (not served). */
public class Back implements Command {
}
