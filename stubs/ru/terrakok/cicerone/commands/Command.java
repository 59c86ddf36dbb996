package ru.terrakok.cicerone.commands;

/** Stand-in for the Cicerone navigation library's Command (not served). */
public interface Command {
}
