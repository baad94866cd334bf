#!/usr/bin/env bash
# Builds Daily Scripture, starts ScriptureServer (stubs/) in the background and opens the program in
# the MicroEmulator phone window, its HTTP requests sent to the server. The server stops with it.
set -e
cd "$(dirname "$0")"
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
PORT=${PORT:-8765}
java -cp "$CP" server.ScriptureServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" -cp "$CP" \
    org.microemu.app.Main --appclassloader system main.MainMidlet
