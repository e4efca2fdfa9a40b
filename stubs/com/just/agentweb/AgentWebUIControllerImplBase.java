/*
 * Stand-in for AgentWeb's AgentWebUIControllerImplBase (com.just.agentweb), a web-view wrapper no
 * registry here serves: its UI controller for page dialogs. The stand-in leaves those to the WebView's
 * own handling, so the controller is only kept by AgentWeb.
 */
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
