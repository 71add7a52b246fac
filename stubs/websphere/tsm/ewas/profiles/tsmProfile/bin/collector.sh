#!/usr/bin/env bash
# Stand-in for the application server's collector: packs this profile's folder (logs, settings,
# dumps) into <host>-<profile>-WASenv.jar in the current directory.
profile="$(cd "$(dirname "$0")/.." && pwd)"
jar="${HOSTNAME:-localhost}-$(basename "$profile")-WASenv.jar"
echo "Collecting $profile into $jar"
exec python3 -m zipfile -c "$jar" "$profile"
